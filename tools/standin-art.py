#!/usr/bin/env python3
"""Writes the stand-in art for drawables and Lottie animations whose product art is not in the repository.

Each image is one solid shape in its own colour; a button that shows by its image alone carries its word
in a 5-pixel-high block font (cut out where the code tints the icon, in black ink where it shows it as is).
Run from the project root: python3 tools/standin-art.py
"""
import json
import os

DRAWABLE = "src/main/res/drawable"
RAW = "src/main/res/raw"
NOTE = "stand-in: the art is not in the repository"

YELLOW, BLUE, GREEN, RED, ORANGE = "#FFFFD400", "#FF4FC3F7", "#FF66BB6A", "#FFFF453A", "#FFFF9800"
PINK, TEAL, GREY, DARK_GREY, WHITE = "#FFF48FB1", "#FF26A69A", "#FFAEAEB2", "#FF5A5E62", "#FFFFFFFF"

GLYPHS = {
    "A": ".#.|#.#|###|#.#|#.#", "B": "##.|#.#|##.|#.#|##.", "C": ".##|#..|#..|#..|.##",
    "D": "##.|#.#|#.#|#.#|##.", "E": "###|#..|##.|#..|###", "G": ".##|#..|#.#|#.#|.##",
    "H": "#.#|#.#|###|#.#|#.#", "I": "###|.#.|.#.|.#.|###", "K": "#.#|#.#|##.|#.#|#.#",
    "L": "#..|#..|#..|#..|###", "M": "#...#|##.##|#.#.#|#...#|#...#", "N": "#..#|##.#|#.##|#..#|#..#",
    "O": ".#.|#.#|#.#|#.#|.#.", "P": "##.|#.#|##.|#..|#..", "R": "##.|#.#|##.|#.#|#.#",
    "S": ".##|#..|.#.|..#|##.", "T": "###|.#.|.#.|.#.|.#.", "U": "#.#|#.#|#.#|#.#|###",
    "V": "#.#|#.#|#.#|#.#|.#.", "W": "#...#|#...#|#.#.#|##.##|#...#", "X": "#.#|#.#|.#.|#.#|#.#",
    "Y": "#.#|#.#|.#.|.#.|.#.",
}


def n(v):
    return ("%.2f" % v).rstrip("0").rstrip(".")


def word_rects(word, x0, y0):
    """Non-overlapping 1-unit-high runs of the word's pixels, as path data."""
    out, x = [], x0
    for ch in word:
        rows = GLYPHS[ch].split("|")
        for y, row in enumerate(rows):
            start = None
            for i, c in enumerate(row + "."):
                if c == "#" and start is None:
                    start = i
                elif c != "#" and start is not None:
                    out.append("M%s,%sh%sv1h-%sz" % (n(x + start), n(y0 + y), i - start, i - start))
                    start = None
        x += len(rows[0]) + 1
    return "".join(out), x - x0 - 1


def vector(w, h, vw, vh, paths, comment):
    body = "".join(
        '\n    <path android:fillColor="%s"%s android:pathData="%s" />'
        % (color, ' android:fillType="evenOdd"' if even_odd else "", data) for color, data, even_odd in paths)
    return ('<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n'
            '<vector xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:width="%sdp" android:height="%sdp" android:viewportWidth="%s" android:viewportHeight="%s">%s\n'
            '</vector>\n') % (comment, n(w), n(h), n(vw), n(vh), body)


def circle(cx, cy, r):
    return "M%s,%sa%s,%s 0 1,0 %s,0a%s,%s 0 1,0 -%s,0z" % (n(cx - r), n(cy), n(r), n(r), n(2 * r), n(r), n(r), n(2 * r))


def rounded(x, y, w, h, r):
    return ("M%s,%sh%sa%s,%s 0 0 1 %s,%sv%sa%s,%s 0 0 1 -%s,%sh-%sa%s,%s 0 0 1 -%s,-%sv-%sa%s,%s 0 0 1 %s,-%sz"
            % (n(x + r), n(y), n(w - 2 * r), n(r), n(r), n(r), n(r), n(h - 2 * r), n(r), n(r), n(r), n(r),
               n(w - 2 * r), n(r), n(r), n(r), n(r), n(h - 2 * r), n(r), n(r), n(r), n(r)))


SHAPES = {
    "circle": circle(12, 12, 10),
    "ring": circle(12, 12, 10) + circle(12, 12, 6),
    "rounded_square": rounded(3, 3, 18, 18, 4),
    "frame": rounded(3, 3, 18, 18, 3) + rounded(7, 8, 10, 9, 1),
    "bar": rounded(2, 8, 20, 8, 2),
    "capsule": rounded(2, 7, 20, 10, 5),
    "diamond": "M12,2L22,12L12,22L2,12z",
    "triangle": "M12,3L22,21H2z",
    "octagon": "M8,2H16L22,8V16L16,22H8L2,16V8z",
    "star": "M12,2L14.9,8.6L22,9.3L16.6,14L18.2,21L12,17.3L5.8,21L7.4,14L2,9.3L9.1,8.6z",
    "heart": "M12,21L3.5,12.5A5,5 0,0 1,12,6A5,5 0,0 1,20.5,12.5z",
    "parallelogram": "M8,5H22L16,19H2z",
    "flame": "M12,2C15,6 19,10 19,15A7,7 0,0 1,5,15C5,10 9,6 12,2z",
    "bolt": "M14,2L4,14H11L10,22L20,10H13z",
    "funnel": "M3,4H21L14,13V20L10,18V13z",
    "check": "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z",
}

# name: (shape, colour) for the 24dp icons
ICONS = {
    "ic_today": ("rounded_square", YELLOW), "ic_me": ("circle", BLUE), "ic_discover": ("diamond", GREEN),
    "ic_connect": ("ring", ORANGE), "ic_boxing": ("octagon", RED), "ic_strength": ("bar", BLUE),
    "ic_cardio": ("heart", PINK), "ic_recover": ("triangle", TEAL), "ic_punch": ("star", ORANGE),
    "ic_speed": ("parallelogram", BLUE), "ic_calories": ("flame", RED), "ic_power": ("bolt", YELLOW),
    "ic_calendar": ("frame", WHITE), "ic_check_mark": ("check", GREEN), "ic_filter": ("funnel", "#FF000000"),
    "ic_search": ("ring", GREY), "ic_spotify": ("circle", "#FF1DB954"), "ic_tracker": ("capsule", YELLOW),
    "ic_profile_placeholder": ("circle", GREY), "ic_profile_placeholder_small": ("circle", GREY),
    "ic_streak_previous_week": ("circle", DARK_GREY), "ic_streak_today": ("ring", YELLOW),
    "ic_streak_today_completed": ("circle", YELLOW),
}

# name: (word, outline, colour, cut (tinted icon) or ink, dp per unit)
WORDS = {
    "ic_more": ("MORE", "pill", WHITE, True, 1), "ic_clear": ("CLEAR", "pill", WHITE, True, 1),
    "ic_select": ("OPEN", "right", YELLOW, False, 1), "ic_arrow_right": ("NEXT", "right", WHITE, False, 1),
    "ic_back_arrow": ("BACK", "left", WHITE, False, 1), "ic_expand_arrow": ("WEEK", "pill", YELLOW, False, 1.5),
    "ic_weekly_calendar_list": ("YEAR", "pill", WHITE, False, 1.5),
    "ic_play_circle_outline": ("PLAY", "right", GREEN, False, 1), "ic_pause_circle_outline": ("PAUSE", "pill", YELLOW, False, 1),
    "ic_replay": ("REPLAY", "left", WHITE, False, 1),
    "ic_goals": ("GOALS", "pill", YELLOW, False, 2), "ic_scorecard": ("SCORECARD", "pill", BLUE, False, 2),
    "ic_schedule": ("SCHEDULE", "pill", GREEN, False, 2), "ic_achievements": ("ACHIEVEMENTS", "pill", ORANGE, False, 2),
}

LEVEL_COLOURS = [RED, ORANGE, YELLOW, "#FFAED581", GREEN]

# full-size placeholders behind text: (viewport, dp per unit, path, colour)
IMAGES = {
    "img_boxx": (80, 74, 1, rounded(26, 2, 28, 70, 10), RED),
    "img_boxx_tracker": (80, 74, 1, rounded(8, 22, 64, 30, 15), YELLOW),
    "img_featured_placeholder": (36, 20, 10, "M0,0h36v20h-36z", "#FF3A2E5C"),
    "img_upcoming_class_placeholder": (36, 20, 10, "M0,0h36v20h-36z", "#FF1E3A4C"),
}

# Lottie: name: (canvas, ring diameter or 0 for a disc, stroke width, colour)
LOTTIES = {
    "goal_ring_blue": (200, 184, 14, BLUE), "goal_ring_white": (200, 148, 14, WHITE),
    "goal_ring_yellow": (200, 112, 14, YELLOW), "timer_ring": (100, 90, 6, WHITE),
    "program_progress": (100, 88, 8, YELLOW), "post_workout_animation": (100, 80, 0, YELLOW),
    "tracker_setup_left": (200, 150, 0, YELLOW), "tracker_setup_right": (200, 150, 0, BLUE),
}


def write(path, text):
    with open(path, "w") as f:
        f.write(text)


def word_vector(word, outline, colour, cut, k):
    point = 3 if outline in ("left", "right") else 0
    x0 = 2 + (point if outline == "left" else 0)
    letters, tw = word_rects(word, x0, 2)
    w, h = tw + 4 + point, 9
    shape = {"pill": rounded(0, 0, w, h, 2),
             "left": "M0,4.5L3,0H%sV9H3z" % n(w),
             "right": "M0,0H%sL%s,4.5L%s,9H0z" % (n(w - 3), n(w), n(w - 3))}[outline]
    paths = [(colour, shape + letters, True)] if cut else [(colour, shape, False), ("#FF000000", letters, False)]
    return vector(w * k, h * k, w, h, paths, NOTE + "; the button's word, %s" % word)


def lottie(name, size, diameter, stroke, colour):
    rgba = [round(int(colour[i:i + 2], 16) / 255, 3) for i in (3, 5, 7)] + [1]
    paint = ({"ty": "st", "c": {"a": 0, "k": rgba}, "o": {"a": 0, "k": 100}, "w": {"a": 0, "k": stroke}, "lc": 2, "lj": 2}
             if stroke else {"ty": "fl", "c": {"a": 0, "k": rgba}, "o": {"a": 0, "k": 100}, "r": 1})
    layer = {"ddd": 0, "ind": 1, "ty": 4, "nm": "shape", "sr": 1, "ao": 0, "ip": 0, "op": 60, "st": 0, "bm": 0,
             "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [size / 2, size / 2, 0]},
                    "a": {"a": 0, "k": [0, 0, 0]}, "s": {"a": 0, "k": [100, 100, 100]}},
             "shapes": [{"ty": "el", "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [diameter, diameter]}}, paint]}
    return json.dumps({"v": "5.7.4", "fr": 30, "ip": 0, "op": 60, "w": size, "h": size,
                       "nm": "%s (stand-in: the animation is not in the repository)" % name,
                       "ddd": 0, "assets": [], "layers": [layer]}, separators=(",", ":")) + "\n"


def main():
    for name, (shape, colour) in ICONS.items():
        even_odd = shape in ("ring", "frame")
        write(os.path.join(DRAWABLE, name + ".xml"), vector(24, 24, 24, 24, [(colour, SHAPES[shape], even_odd)], NOTE))
    for name, args in WORDS.items():
        write(os.path.join(DRAWABLE, name + ".xml"), word_vector(*args))
    for level, colour in enumerate(LEVEL_COLOURS):
        fill = max(2, 20 * level / 4)
        write(os.path.join(DRAWABLE, "ic_battery%d.xml" % (level * 25)),
              vector(24, 24, 24, 24, [(colour, "M8,%sh8V22h-8z" % n(22 - fill), False)], NOTE + "; charge %d%%" % (level * 25)))
        side = 20 * max(level, 0.5) / 4
        write(os.path.join(DRAWABLE, "ic_connection%d.xml" % level),
              vector(24, 24, 24, 24, [(colour, "M2,22h%sv-%sz" % (n(side), n(side)), False)], NOTE + "; signal %d of 4" % level))
    for name, (vw, vh, k, data, colour) in IMAGES.items():
        write(os.path.join(DRAWABLE, name + ".xml"), vector(vw * k, vh * k, vw, vh, [(colour, data, False)], NOTE))
    for name, args in LOTTIES.items():
        write(os.path.join(RAW, name + ".json"), lottie(name, *args))


if __name__ == "__main__":
    main()
